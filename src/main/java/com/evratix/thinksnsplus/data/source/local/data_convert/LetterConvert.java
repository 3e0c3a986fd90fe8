package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.Letter;

/**
 * Stores the forwarded original of a dynamic.
 */
public class LetterConvert extends BaseGsonConvert<Letter> {

    public LetterConvert() {
        // Letter's field names become the JSON keys stored in the column.
        super(Letter.class);
    }
}
