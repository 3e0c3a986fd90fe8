package com.evratix.thinksnsplus.data.beans.qa;

import java.io.Serializable;

/**
 * The body that creates or edits a question. Nothing in the app fills one yet, so it has no fields.
 */
public class QACreatReqeustBean implements Serializable {

    /**
     * Fixed so that serialized copies stay readable when fields are added.
     */
    public static final long serialVersionUID = 1L;
}
