package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.PaidNote;

/**
 * Stores the paid node of a dynamic.
 */
public class PaidNoteConverter extends BaseGsonConvert<PaidNote> {

    public PaidNoteConverter() {
        // Non-generic, so PaidNote.class is the full type Gson needs.
        super(PaidNote.class);
    }
}
