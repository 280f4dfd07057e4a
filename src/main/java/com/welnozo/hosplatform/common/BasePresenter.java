package com.welnozo.hosplatform.common;

/**
 * Marker for the presenters of the screen contracts. It declares nothing, so each presenter
 * interface adds only its own calls.
 */
public interface BasePresenter {
}
