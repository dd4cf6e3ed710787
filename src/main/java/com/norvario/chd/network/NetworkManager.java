/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.norvario.chd.network;

public class NetworkManager {
}
