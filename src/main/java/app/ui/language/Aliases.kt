package app.ui.language

typealias AppTheme = app.ui.theme.AppTheme

typealias UiUtils = app.ui.util.UiUtils
