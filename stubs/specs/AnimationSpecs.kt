// Stand-in for Compose animation core under invented names: specs.AnimationSpecs = spec.AnimationSpecs (repeatForever = infiniteRepeatable).
package specs

typealias AnimationSpecs = spec.AnimationSpecs
