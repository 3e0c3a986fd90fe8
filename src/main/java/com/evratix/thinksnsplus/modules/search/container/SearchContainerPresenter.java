package com.evratix.thinksnsplus.modules.search.container;

import com.evratix.common.mvp.i.IBasePresenter;

/**
 * The search screen's presenter type; the screen injects none (its componentInject is empty).
 */
public interface SearchContainerPresenter extends IBasePresenter {
}
