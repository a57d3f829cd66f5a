// Stand-in for Compose foundation internals under invented names (anchor.AnchorTarget: what an anchored value follows).
package anchor

interface AnchorTarget
