package ui

typealias ImageToolbar = toolbar.ImageToolbar
