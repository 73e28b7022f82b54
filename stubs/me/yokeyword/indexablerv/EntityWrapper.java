// Replacement for indexablerv's EntityWrapper (me.yokeyword.indexablerv): one row of the sorted list, an index title or an item.
package me.yokeyword.indexablerv;

public class EntityWrapper<T> {

    static final int TYPE_TITLE = Integer.MAX_VALUE;
    static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    final String indexTitle;
    final String pinyin;
    final T data;
    final int originalIndex;
    final int itemType;

    EntityWrapper(String indexTitle, String pinyin, T data, int originalIndex, int itemType) {
        this.indexTitle = indexTitle;
        this.pinyin = pinyin;
        this.data = data;
        this.originalIndex = originalIndex;
        this.itemType = itemType;
    }
}
