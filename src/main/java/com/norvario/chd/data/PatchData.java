package com.norvario.chd.data;

/**
 * Hot-patch description carried by PatchResult.
 */
public class PatchData {
}
