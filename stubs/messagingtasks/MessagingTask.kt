// Stand-in for FirebaseMessaging's getToken runnable: the same merged-lambda class as app.tasks.TaskRunner, kind 10.
package messagingtasks

typealias MessagingTask = app.tasks.TaskRunner
