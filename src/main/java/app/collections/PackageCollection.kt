package app.collections

typealias PackageCollection = packages.PackageCollection
