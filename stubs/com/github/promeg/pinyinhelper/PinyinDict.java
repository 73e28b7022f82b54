// Replacement for TinyPinyin's PinyinDict (com.github.promeg.pinyinhelper): words whose reading a dictionary fixes.
package com.github.promeg.pinyinhelper;

import java.util.Map;

public interface PinyinDict {

    /** Each word with the upper-case pinyin of its characters, one syllable per character. */
    Map<String, String[]> mapping();
}
