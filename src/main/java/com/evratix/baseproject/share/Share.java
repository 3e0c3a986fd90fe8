package com.evratix.baseproject.share;

/**
 * Where a share goes.
 */
public enum Share {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
