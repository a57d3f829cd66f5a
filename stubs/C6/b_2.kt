// Stand-in for the Firebase executor qualifier @Blocking (com.google.firebase.annotations.concurrent.Blocking, shrunk C6.b_2).
package C6

annotation class b_2
