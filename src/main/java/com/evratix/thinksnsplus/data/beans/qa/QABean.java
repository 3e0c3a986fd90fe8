package com.evratix.thinksnsplus.data.beans.qa;

import java.io.Serializable;

/**
 * A question. Nothing in the app reads a question's fields yet.
 */
public class QABean implements Serializable {

    /**
     * Fixed so that serialized copies stay readable when fields are added.
     */
    public static final long serialVersionUID = 1L;

    public QABean() {
    }
}
