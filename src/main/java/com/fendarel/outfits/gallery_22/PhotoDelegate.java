/*
 * Declares one callback, onClickClose, through which an implementer receives a close event.
 */
package com.fendarel.outfits.gallery_22;

public interface PhotoDelegate {
    void onClickClose();
}
