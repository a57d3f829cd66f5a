/*
 * Holds a fixed table of 40 versions, built once in the static initializer, each with four block
 * layouts and a precomputed total codeword count. forVersionNumber maps a 1-based number to its
 * table slot. The constructor derives totalCodewords from the first layout only: for each block
 * group it adds data plus error-correction codewords and multiplies by the group's block count.
 * That shortcut holds because, in every entry of the table, all four layouts of a version add up
 * to the same total.
 */
package versioninfo;

import core.BlockGroup;

import encoding.BlockLayout;

public final class VersionInfo {

    /**
     * Index i holds version i + 1, and all 40 entries are filled in the static block.
     */
    public static final VersionInfo[] VERSIONS;
    /**
     * Each version in the table lists four layouts; only the first feeds totalCodewords.
     */
    public final BlockLayout[] ecBlocks;
    /**
     * Sum of (data + EC) × blocks over all groups, for example 26 for version 1 and 3706 for
     * version 40.
     */
    public final int totalCodewords;
    /**
     * 1-based, one more than the entry's index in VERSIONS.
     */
    public final int versionNumber;

    /**
     * At least one layout is required: an empty varargs array makes ecBlocks[0] throw
     * ArrayIndexOutOfBoundsException.
     */
    public VersionInfo(int versionNumber, BlockLayout... ecBlocks) {
        this.versionNumber = versionNumber;
        this.ecBlocks = ecBlocks;
        // Reading only the first layout is enough because every layout of a version sums alike:
        // for version 1, 19+7, 16+10, 13+13 and 9+17 all give 26.
        BlockLayout ecBlock = ecBlocks[0];
        int ecCodewords = ecBlock.ecCodewordsPerBlock;
        int totalCodewords = 0;
        // The cast throws ClassCastException if groups holds anything other than a BlockGroup
        // array.
        for (BlockGroup group : (BlockGroup[]) ecBlock.groups) {
            // The EC count is per block, so it is added to each block's data count before
            // multiplying by the group's block count: (68 + 18) × 2 = 172 for version 6.
            totalCodewords += (group.dataCodewords + ecCodewords) * group.count;
        }
        this.totalCodewords = totalCodewords;
    }

    public static VersionInfo forVersionNumber(int versionNumber) {
        // Accepts 1 to 40 inclusive; 0, negative numbers and numbers above 40 throw
        // IllegalArgumentException with no message.
        if (versionNumber <= 0 || versionNumber > 40) {
            throw new IllegalArgumentException();
        }
        // Shifts to a 0-based index: version 1 is VERSIONS[0] and version 40 is VERSIONS[39].
        return VERSIONS[versionNumber - 1];
    }

    static {
        // In each entry below, the totals quoted in these comments are the constructor's (data +
        // EC) × blocks sums; where a layout has two groups, the second group's blocks hold one
        // more data codeword than the first's, as with 68 and 69 in version 10.
        VersionInfo[] versions = new VersionInfo[40];
        // Version 1: (19 + 7) × 1 = 26, and the other three layouts also sum to 26.
        versions[0] = new VersionInfo(1, new BlockLayout(7, new BlockGroup[]{new BlockGroup(1, 19)}, 1), new BlockLayout(10, new BlockGroup[]{new BlockGroup(1, 16)}, 1), new BlockLayout(13, new BlockGroup[]{new BlockGroup(1, 13)}, 1), new BlockLayout(17, new BlockGroup[]{new BlockGroup(1, 9)}, 1));
        // Version 2: 34 + 10 = 44, matched by the last layout's 16 + 28.
        versions[1] = new VersionInfo(2, new BlockLayout(10, new BlockGroup[]{new BlockGroup(1, 34)}, 1), new BlockLayout(16, new BlockGroup[]{new BlockGroup(1, 28)}, 1), new BlockLayout(22, new BlockGroup[]{new BlockGroup(1, 22)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(1, 16)}, 1));
        // Version 3: 55 + 15 = 70; the third layout's 2 × (17 + 18) also gives 70.
        versions[2] = new VersionInfo(3, new BlockLayout(15, new BlockGroup[]{new BlockGroup(1, 55)}, 1), new BlockLayout(26, new BlockGroup[]{new BlockGroup(1, 44)}, 1), new BlockLayout(18, new BlockGroup[]{new BlockGroup(2, 17)}, 1), new BlockLayout(22, new BlockGroup[]{new BlockGroup(2, 13)}, 1));
        // Version 4: 80 + 20 = 100; the last layout's 4 × (9 + 16) agrees.
        versions[3] = new VersionInfo(4, new BlockLayout(20, new BlockGroup[]{new BlockGroup(1, 80)}, 1), new BlockLayout(18, new BlockGroup[]{new BlockGroup(2, 32)}, 1), new BlockLayout(26, new BlockGroup[]{new BlockGroup(2, 24)}, 1), new BlockLayout(16, new BlockGroup[]{new BlockGroup(4, 9)}, 1));
        // Version 5: 108 + 26 = 134; the third layout mixes block sizes, 2 × 33 + 2 × 34 = 134.
        versions[4] = new VersionInfo(5, new BlockLayout(26, new BlockGroup[]{new BlockGroup(1, 108)}, 1), new BlockLayout(24, new BlockGroup[]{new BlockGroup(2, 43)}, 1), new BlockLayout(18, new BlockGroup[]{new BlockGroup(2, 15), new BlockGroup(2, 16)}, 1), new BlockLayout(22, new BlockGroup[]{new BlockGroup(2, 11), new BlockGroup(2, 12)}, 1));
        // Version 6: 2 × (68 + 18) = 172; the second layout's 4 × (27 + 16) agrees.
        versions[5] = new VersionInfo(6, new BlockLayout(18, new BlockGroup[]{new BlockGroup(2, 68)}, 1), new BlockLayout(16, new BlockGroup[]{new BlockGroup(4, 27)}, 1), new BlockLayout(24, new BlockGroup[]{new BlockGroup(4, 19)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(4, 15)}, 1));
        // Version 7: 2 × (78 + 20) = 196; the last layout's 4 × 39 + 1 × 40 agrees.
        versions[6] = new VersionInfo(7, new BlockLayout(20, new BlockGroup[]{new BlockGroup(2, 78)}, 1), new BlockLayout(18, new BlockGroup[]{new BlockGroup(4, 31)}, 1), new BlockLayout(18, new BlockGroup[]{new BlockGroup(2, 14), new BlockGroup(4, 15)}, 1), new BlockLayout(26, new BlockGroup[]{new BlockGroup(4, 13), new BlockGroup(1, 14)}, 1));
        // Version 8: 2 × (97 + 24) = 242; the second layout's 2 × 60 + 2 × 61 agrees.
        versions[7] = new VersionInfo(8, new BlockLayout(24, new BlockGroup[]{new BlockGroup(2, 97)}, 1), new BlockLayout(22, new BlockGroup[]{new BlockGroup(2, 38), new BlockGroup(2, 39)}, 1), new BlockLayout(22, new BlockGroup[]{new BlockGroup(4, 18), new BlockGroup(2, 19)}, 1), new BlockLayout(26, new BlockGroup[]{new BlockGroup(4, 14), new BlockGroup(2, 15)}, 1));
        // Version 9: 2 × (116 + 30) = 292; the third layout's 4 × 36 + 4 × 37 agrees.
        versions[8] = new VersionInfo(9, new BlockLayout(30, new BlockGroup[]{new BlockGroup(2, 116)}, 1), new BlockLayout(22, new BlockGroup[]{new BlockGroup(3, 36), new BlockGroup(2, 37)}, 1), new BlockLayout(20, new BlockGroup[]{new BlockGroup(4, 16), new BlockGroup(4, 17)}, 1), new BlockLayout(24, new BlockGroup[]{new BlockGroup(4, 12), new BlockGroup(4, 13)}, 1));
        // Version 10 is the first whose first layout has two groups: 2 × 86 + 2 × 87 = 346; the
        // last layout's 6 × 43 + 2 × 44 agrees.
        versions[9] = new VersionInfo(10, new BlockLayout(18, new BlockGroup[]{new BlockGroup(2, 68), new BlockGroup(2, 69)}, 1), new BlockLayout(26, new BlockGroup[]{new BlockGroup(4, 43), new BlockGroup(1, 44)}, 1), new BlockLayout(24, new BlockGroup[]{new BlockGroup(6, 19), new BlockGroup(2, 20)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(6, 15), new BlockGroup(2, 16)}, 1));
        // Version 11: 4 × (81 + 20) = 404; the last layout's 3 × 36 + 8 × 37 agrees.
        versions[10] = new VersionInfo(11, new BlockLayout(20, new BlockGroup[]{new BlockGroup(4, 81)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(1, 50), new BlockGroup(4, 51)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(4, 22), new BlockGroup(4, 23)}, 1), new BlockLayout(24, new BlockGroup[]{new BlockGroup(3, 12), new BlockGroup(8, 13)}, 1));
        // Version 12: 2 × 116 + 2 × 117 = 466; the third layout's 4 × 46 + 6 × 47 agrees.
        versions[11] = new VersionInfo(12, new BlockLayout(24, new BlockGroup[]{new BlockGroup(2, 92), new BlockGroup(2, 93)}, 1), new BlockLayout(22, new BlockGroup[]{new BlockGroup(6, 36), new BlockGroup(2, 37)}, 1), new BlockLayout(26, new BlockGroup[]{new BlockGroup(4, 20), new BlockGroup(6, 21)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(7, 14), new BlockGroup(4, 15)}, 1));
        // Version 13: 4 × (107 + 26) = 532; the last layout's 12 × 33 + 4 × 34 agrees.
        versions[12] = new VersionInfo(13, new BlockLayout(26, new BlockGroup[]{new BlockGroup(4, 107)}, 1), new BlockLayout(22, new BlockGroup[]{new BlockGroup(8, 37), new BlockGroup(1, 38)}, 1), new BlockLayout(24, new BlockGroup[]{new BlockGroup(8, 20), new BlockGroup(4, 21)}, 1), new BlockLayout(22, new BlockGroup[]{new BlockGroup(12, 11), new BlockGroup(4, 12)}, 1));
        // Version 14: 3 × 145 + 1 × 146 = 581, an odd total; the third layout's 11 × 36 + 5 × 37
        // agrees.
        versions[13] = new VersionInfo(14, new BlockLayout(30, new BlockGroup[]{new BlockGroup(3, 115), new BlockGroup(1, 116)}, 1), new BlockLayout(24, new BlockGroup[]{new BlockGroup(4, 40), new BlockGroup(5, 41)}, 1), new BlockLayout(20, new BlockGroup[]{new BlockGroup(11, 16), new BlockGroup(5, 17)}, 1), new BlockLayout(24, new BlockGroup[]{new BlockGroup(11, 12), new BlockGroup(5, 13)}, 1));
        // Version 15: 5 × 109 + 1 × 110 = 655; the third layout's 5 × 54 + 7 × 55 agrees.
        versions[14] = new VersionInfo(15, new BlockLayout(22, new BlockGroup[]{new BlockGroup(5, 87), new BlockGroup(1, 88)}, 1), new BlockLayout(24, new BlockGroup[]{new BlockGroup(5, 41), new BlockGroup(5, 42)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(5, 24), new BlockGroup(7, 25)}, 1), new BlockLayout(24, new BlockGroup[]{new BlockGroup(11, 12), new BlockGroup(7, 13)}, 1));
        // Version 16: 5 × 122 + 1 × 123 = 733; the third layout's 15 × 43 + 2 × 44 agrees.
        versions[15] = new VersionInfo(16, new BlockLayout(24, new BlockGroup[]{new BlockGroup(5, 98), new BlockGroup(1, 99)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(7, 45), new BlockGroup(3, 46)}, 1), new BlockLayout(24, new BlockGroup[]{new BlockGroup(15, 19), new BlockGroup(2, 20)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(3, 15), new BlockGroup(13, 16)}, 1));
        // Version 17: all four layouts use 28 EC codewords per block, and the first gives 1 × 135
        // + 5 × 136 = 815.
        versions[16] = new VersionInfo(17, new BlockLayout(28, new BlockGroup[]{new BlockGroup(1, 107), new BlockGroup(5, 108)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(10, 46), new BlockGroup(1, 47)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(1, 22), new BlockGroup(15, 23)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(2, 14), new BlockGroup(17, 15)}, 1));
        // Version 18: 5 × 150 + 1 × 151 = 901; the second layout's 9 × 69 + 4 × 70 agrees.
        versions[17] = new VersionInfo(18, new BlockLayout(30, new BlockGroup[]{new BlockGroup(5, 120), new BlockGroup(1, 121)}, 1), new BlockLayout(26, new BlockGroup[]{new BlockGroup(9, 43), new BlockGroup(4, 44)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(17, 22), new BlockGroup(1, 23)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(2, 14), new BlockGroup(19, 15)}, 1));
        // Version 19: 3 × 141 + 4 × 142 = 991; the last layout's 9 × 39 + 16 × 40 agrees.
        versions[18] = new VersionInfo(19, new BlockLayout(28, new BlockGroup[]{new BlockGroup(3, 113), new BlockGroup(4, 114)}, 1), new BlockLayout(26, new BlockGroup[]{new BlockGroup(3, 44), new BlockGroup(11, 45)}, 1), new BlockLayout(26, new BlockGroup[]{new BlockGroup(17, 21), new BlockGroup(4, 22)}, 1), new BlockLayout(26, new BlockGroup[]{new BlockGroup(9, 13), new BlockGroup(16, 14)}, 1));
        // Version 20: 3 × 135 + 5 × 136 = 1085; the third layout's 15 × 54 + 5 × 55 agrees.
        versions[19] = new VersionInfo(20, new BlockLayout(28, new BlockGroup[]{new BlockGroup(3, 107), new BlockGroup(5, 108)}, 1), new BlockLayout(26, new BlockGroup[]{new BlockGroup(3, 41), new BlockGroup(13, 42)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(15, 24), new BlockGroup(5, 25)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(15, 15), new BlockGroup(10, 16)}, 1));
        // Version 21: 4 × 144 + 4 × 145 = 1156; the second layout has a single group, 17 × 68, for
        // the same total.
        versions[20] = new VersionInfo(21, new BlockLayout(28, new BlockGroup[]{new BlockGroup(4, 116), new BlockGroup(4, 117)}, 1), new BlockLayout(26, new BlockGroup[]{new BlockGroup(17, 42)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(17, 22), new BlockGroup(6, 23)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(19, 16), new BlockGroup(6, 17)}, 1));
        // Version 22: 2 × 139 + 7 × 140 = 1258; the last layout is 34 equal blocks, 34 × 37.
        versions[21] = new VersionInfo(22, new BlockLayout(28, new BlockGroup[]{new BlockGroup(2, 111), new BlockGroup(7, 112)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(17, 46)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(7, 24), new BlockGroup(16, 25)}, 1), new BlockLayout(24, new BlockGroup[]{new BlockGroup(34, 13)}, 1));
        // Version 23: 4 × 151 + 5 × 152 = 1364; the third layout's 11 × 54 + 14 × 55 agrees.
        versions[22] = new VersionInfo(23, new BlockLayout(30, new BlockGroup[]{new BlockGroup(4, 121), new BlockGroup(5, 122)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(4, 47), new BlockGroup(14, 48)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(11, 24), new BlockGroup(14, 25)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(16, 15), new BlockGroup(14, 16)}, 1));
        // Version 24: 6 × 147 + 4 × 148 = 1474; the last layout's 30 × 46 + 2 × 47 agrees.
        versions[23] = new VersionInfo(24, new BlockLayout(30, new BlockGroup[]{new BlockGroup(6, 117), new BlockGroup(4, 118)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(6, 45), new BlockGroup(14, 46)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(11, 24), new BlockGroup(16, 25)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(30, 16), new BlockGroup(2, 17)}, 1));
        // Version 25: 8 × 132 + 4 × 133 = 1588; the third layout's 7 × 54 + 22 × 55 agrees.
        versions[24] = new VersionInfo(25, new BlockLayout(26, new BlockGroup[]{new BlockGroup(8, 106), new BlockGroup(4, 107)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(8, 47), new BlockGroup(13, 48)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(7, 24), new BlockGroup(22, 25)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(22, 15), new BlockGroup(13, 16)}, 1));
        // Version 26: 10 × 142 + 2 × 143 = 1706; the last layout's 33 × 46 + 4 × 47 agrees.
        versions[25] = new VersionInfo(26, new BlockLayout(28, new BlockGroup[]{new BlockGroup(10, 114), new BlockGroup(2, 115)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(19, 46), new BlockGroup(4, 47)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(28, 22), new BlockGroup(6, 23)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(33, 16), new BlockGroup(4, 17)}, 1));
        // Version 27: 8 × 152 + 4 × 153 = 1828; the third layout's 8 × 53 + 26 × 54 agrees.
        versions[26] = new VersionInfo(27, new BlockLayout(30, new BlockGroup[]{new BlockGroup(8, 122), new BlockGroup(4, 123)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(22, 45), new BlockGroup(3, 46)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(8, 23), new BlockGroup(26, 24)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(12, 15), new BlockGroup(28, 16)}, 1));
        // Version 28: 3 × 147 + 10 × 148 = 1921; the third layout's 4 × 54 + 31 × 55 agrees.
        versions[27] = new VersionInfo(28, new BlockLayout(30, new BlockGroup[]{new BlockGroup(3, 117), new BlockGroup(10, 118)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(3, 45), new BlockGroup(23, 46)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(4, 24), new BlockGroup(31, 25)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(11, 15), new BlockGroup(31, 16)}, 1));
        // Version 29: 7 × 146 + 7 × 147 = 2051; the third layout's 1 × 53 + 37 × 54 agrees.
        versions[28] = new VersionInfo(29, new BlockLayout(30, new BlockGroup[]{new BlockGroup(7, 116), new BlockGroup(7, 117)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(21, 45), new BlockGroup(7, 46)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(1, 23), new BlockGroup(37, 24)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(19, 15), new BlockGroup(26, 16)}, 1));
        // Version 30: 5 × 145 + 10 × 146 = 2185; the second layout's 19 × 75 + 10 × 76 agrees.
        versions[29] = new VersionInfo(30, new BlockLayout(30, new BlockGroup[]{new BlockGroup(5, 115), new BlockGroup(10, 116)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(19, 47), new BlockGroup(10, 48)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(15, 24), new BlockGroup(25, 25)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(23, 15), new BlockGroup(25, 16)}, 1));
        // Version 31: 13 × 145 + 3 × 146 = 2323; the third layout's 42 × 54 + 1 × 55 agrees.
        versions[30] = new VersionInfo(31, new BlockLayout(30, new BlockGroup[]{new BlockGroup(13, 115), new BlockGroup(3, 116)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(2, 46), new BlockGroup(29, 47)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(42, 24), new BlockGroup(1, 25)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(23, 15), new BlockGroup(28, 16)}, 1));
        // Version 32's first layout has a single group, 17 × 145 = 2465; the last layout's 19 × 45
        // + 35 × 46 agrees.
        versions[31] = new VersionInfo(32, new BlockLayout(30, new BlockGroup[]{new BlockGroup(17, 115)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(10, 46), new BlockGroup(23, 47)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(10, 24), new BlockGroup(35, 25)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(19, 15), new BlockGroup(35, 16)}, 1));
        // Version 33 adds one 146-codeword block to version 32's first layout: 2465 + 146 = 2611.
        versions[32] = new VersionInfo(33, new BlockLayout(30, new BlockGroup[]{new BlockGroup(17, 115), new BlockGroup(1, 116)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(14, 46), new BlockGroup(21, 47)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(29, 24), new BlockGroup(19, 25)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(11, 15), new BlockGroup(46, 16)}, 1));
        // Version 34: 13 × 145 + 6 × 146 = 2761; the last layout's 59 × 46 + 1 × 47 agrees.
        versions[33] = new VersionInfo(34, new BlockLayout(30, new BlockGroup[]{new BlockGroup(13, 115), new BlockGroup(6, 116)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(14, 46), new BlockGroup(23, 47)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(44, 24), new BlockGroup(7, 25)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(59, 16), new BlockGroup(1, 17)}, 1));
        // Version 35: 12 × 151 + 7 × 152 = 2876; the second layout's 12 × 75 + 26 × 76 agrees.
        versions[34] = new VersionInfo(35, new BlockLayout(30, new BlockGroup[]{new BlockGroup(12, 121), new BlockGroup(7, 122)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(12, 47), new BlockGroup(26, 48)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(39, 24), new BlockGroup(14, 25)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(22, 15), new BlockGroup(41, 16)}, 1));
        // Version 36: 6 × 151 + 14 × 152 = 3034; the last layout's 2 × 45 + 64 × 46 agrees.
        versions[35] = new VersionInfo(36, new BlockLayout(30, new BlockGroup[]{new BlockGroup(6, 121), new BlockGroup(14, 122)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(6, 47), new BlockGroup(34, 48)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(46, 24), new BlockGroup(10, 25)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(2, 15), new BlockGroup(64, 16)}, 1));
        // Version 37: 17 × 152 + 4 × 153 = 3196; the third layout's 49 × 54 + 10 × 55 agrees.
        versions[36] = new VersionInfo(37, new BlockLayout(30, new BlockGroup[]{new BlockGroup(17, 122), new BlockGroup(4, 123)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(29, 46), new BlockGroup(14, 47)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(49, 24), new BlockGroup(10, 25)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(24, 15), new BlockGroup(46, 16)}, 1));
        // Version 38: 4 × 152 + 18 × 153 = 3362; the last layout's 42 × 45 + 32 × 46 agrees.
        versions[37] = new VersionInfo(38, new BlockLayout(30, new BlockGroup[]{new BlockGroup(4, 122), new BlockGroup(18, 123)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(13, 46), new BlockGroup(32, 47)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(48, 24), new BlockGroup(14, 25)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(42, 15), new BlockGroup(32, 16)}, 1));
        // Version 39: 20 × 147 + 4 × 148 = 3532; the second layout's 40 × 75 + 7 × 76 agrees.
        versions[38] = new VersionInfo(39, new BlockLayout(30, new BlockGroup[]{new BlockGroup(20, 117), new BlockGroup(4, 118)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(40, 47), new BlockGroup(7, 48)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(43, 24), new BlockGroup(22, 25)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(10, 15), new BlockGroup(67, 16)}, 1));
        // Version 40, the largest: 19 × 148 + 6 × 149 = 3706; the last layout's 20 × 45 + 61 × 46
        // agrees.
        versions[39] = new VersionInfo(40, new BlockLayout(30, new BlockGroup[]{new BlockGroup(19, 118), new BlockGroup(6, 119)}, 1), new BlockLayout(28, new BlockGroup[]{new BlockGroup(18, 47), new BlockGroup(31, 48)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(34, 24), new BlockGroup(34, 25)}, 1), new BlockLayout(30, new BlockGroup[]{new BlockGroup(20, 15), new BlockGroup(61, 16)}, 1));
        // Assigned only after all 40 slots are filled, so the initializer leaves no index from 0
        // to 39 null.
        VERSIONS = versions;
    }

    @Override
    public final String toString() {
        // Gives only the number, for example "7" for version 7, without the layouts or totals.
        return String.valueOf(this.versionNumber);
    }
}
