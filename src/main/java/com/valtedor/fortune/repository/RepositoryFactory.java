/*
 * An empty class with no members, state or behaviour.
 */
package com.valtedor.fortune.repository;

public class RepositoryFactory {
}
