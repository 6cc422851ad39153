package com.valtedor.fortune.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * An article category.
 */
@Data
public class ArticleCategory implements Serializable {
    private String articleCategoryId;
    private String articleCategoryName;

    /** The name, as list dialogs show their items by toString(). */
    @Override
    public String toString() {
        return articleCategoryName;
    }
}
