package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.Avatar;

/**
 * Stores an image description (a user's avatar, a circle's logo).
 */
public class AvatarConvert extends BaseGsonConvert<Avatar> {

    public AvatarConvert() {
        // Renaming Avatar's fields changes the stored keys; older rows lose them.
        super(Avatar.class);
    }
}
