// Stand-in for kotlinx.coroutines.flow.FlowCollector as named from Java (app.flow.FlowCollector).
package app.flow

interface FlowCollector<T> : kotlinx.coroutines.flow.FlowCollector<T>
