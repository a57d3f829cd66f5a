// Stand-in for the Firebase executor qualifier @Lightweight (com.google.firebase.annotations.concurrent.Lightweight, shrunk C6.c_2).
package C6

annotation class c_2
