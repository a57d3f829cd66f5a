// Stand-in for the Firebase executor qualifier @Background (com.google.firebase.annotations.concurrent.Background, shrunk C6.a_2).
package C6

annotation class a_2
