// Stand-in for ZXing's com.google.zxing.qrcode.decoder.Version.ECBlocks (encoding.BlockLayout; the last int is R8's merged-class kind).
package encoding

import core.BlockGroup

class BlockLayout(@JvmField val ecCodewordsPerBlock: Int, @JvmField val groups: Array<BlockGroup>, @JvmField val kind: Int)
