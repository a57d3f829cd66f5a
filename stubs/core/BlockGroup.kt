// Stand-in for ZXing's com.google.zxing.qrcode.decoder.Version.ECB (core.BlockGroup): count blocks of dataCodewords each.
package core

class BlockGroup(@JvmField val count: Int, @JvmField val dataCodewords: Int)
