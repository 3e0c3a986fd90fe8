package com.evratix.thinksnsplus.data.beans;

/**
 * A classification shown at the top of the home tab.
 */
public class HomeTopClassifyBean {
}
