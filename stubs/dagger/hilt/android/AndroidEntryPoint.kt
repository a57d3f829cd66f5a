// Stand-in for Hilt's @AndroidEntryPoint marker (no code generation here: the app's classes inject themselves from app.di.AppComponent).
package dagger.hilt.android

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class AndroidEntryPoint
