package app.settings

import app.state.ResumeState

/** On resume: loads the screen's native slot again (the loader skips it while one is held). */
class ConfigLoadCoroutine(private val state: ResumeState) {
    suspend fun invokeSuspend() {
        state.loader.load(state.context)
    }
}
