// Replacement for TinyPinyin's CnCityDict (com.github.promeg.tinypinyin.lexicons.android.cncity): readings of Chinese place names whose characters have more than one.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A small dictionary of city and district names with a character read otherwise than its first reading
 * (重庆 CHONG QING, 长沙 CHANG SHA, 厦门 XIA MEN ...), so that city lists sort under the right letter.
 */
public final class CnCityDict implements PinyinDict {

    private static final String[] WORDS = {
            "重庆", "CHONG QING",
            "长沙", "CHANG SHA",
            "长春", "CHANG CHUN",
            "长治", "CHANG ZHI",
            "长乐", "CHANG LE",
            "长兴", "CHANG XING",
            "长葛", "CHANG GE",
            "长垣", "CHANG YUAN",
            "长汀", "CHANG TING",
            "长寿", "CHANG SHOU",
            "长宁", "CHANG NING",
            "长安", "CHANG AN",
            "长阳", "CHANG YANG",
            "长白", "CHANG BAI",
            "长岭", "CHANG LING",
            "长海", "CHANG HAI",
            "长清", "CHANG QING",
            "长顺", "CHANG SHUN",
            "长丰", "CHANG FENG",
            "长泰", "CHANG TAI",
            "长武", "CHANG WU",
            "厦门", "XIA MEN",
            "蚌埠", "BENG BU",
            "六安", "LU AN",
            "番禺", "PAN YU",
            "单县", "SHAN XIAN",
            "莘县", "SHEN XIAN",
            "铅山", "YAN SHAN",
            "尉氏", "YU SHI",
            "荥阳", "XING YANG",
            "荥经", "YING JING",
            "筠连", "JUN LIAN",
    };

    private static volatile CnCityDict instance;

    private final Map<String, String[]> mapping;

    private CnCityDict() {
        Map<String, String[]> map = new HashMap<>();
        for (int i = 0; i < WORDS.length; i += 2) {
            map.put(WORDS[i], WORDS[i + 1].split(" "));
        }
        mapping = Collections.unmodifiableMap(map);
    }

    public static CnCityDict getInstance(Context context) {
        if (instance == null) {
            synchronized (CnCityDict.class) {
                if (instance == null) {
                    instance = new CnCityDict();
                }
            }
        }
        return instance;
    }

    @Override
    public Map<String, String[]> mapping() {
        return mapping;
    }
}
