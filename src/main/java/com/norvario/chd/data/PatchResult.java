/*
 * Result holder wrapping a single PatchData value, null until setPatch is called.
 */
package com.norvario.chd.data;

public class PatchResult extends BaseResult {
    private PatchData patch;

    public PatchData getPatch() {
        return patch;
    }

    public void setPatch(PatchData patch) {
        this.patch = patch;
    }
}
