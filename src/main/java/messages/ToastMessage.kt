package messages

typealias ToastMessage = app.message.ToastMessage
