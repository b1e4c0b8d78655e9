package com.telvovio.libcommon.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Scope of a fragment's component; like ActivityScope, it lets the component depend on the
 * @Singleton AppComponent.
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface FragmentScope {
}
