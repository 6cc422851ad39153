/*
 * Names the two HTTP methods a request can use.
 */
package com.valtedor.fortune.type;

//get、post
public enum ApiType {
    POST,
    GET
}
