/*
 * Contract for entities that supply a pinyin string through getPinyin.
 */
package library;

public interface PyEntity {
    String getPinyin();
}
