// Stand-in for the Firebase executor qualifier @UiThread (com.google.firebase.annotations.concurrent.UiThread, shrunk C6.d_2).
package C6

annotation class d_2
