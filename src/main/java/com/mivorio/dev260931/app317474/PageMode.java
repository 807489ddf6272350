package com.mivorio.dev260931.app317474;

/**
 * Display mode of a page.
 */
public enum PageMode {
    NONE
}
