// Replacement for indexablerv's IndexableEntity (me.yokeyword.indexablerv): what an item of an IndexableLayout gives to be indexed.
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    /** The text the item is indexed and sorted by (a city's name, for example). */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** Receives the upper-case pinyin of getFieldIndexBy(), syllables without separator. */
    void setFieldPinyinIndexBy(String pinyin);
}
