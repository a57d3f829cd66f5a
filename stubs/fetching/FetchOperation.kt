// Stand-in for a fetch run on its owner's executor.
package fetching

import java.util.concurrent.Executor

class FetchOperation(@JvmField val owner: Owner, @JvmField val work: () -> Any?) {
    class Owner(@JvmField val executor: Executor)
}
