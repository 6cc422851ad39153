// Stand-in for TagTextView's Type (library not served here): what a tag shows.
package com.view.text.config;

public enum Type {
    TEXT
}
