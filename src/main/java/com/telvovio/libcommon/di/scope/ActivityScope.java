package com.telvovio.libcommon.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Scope of a screen's component (activity). Dagger refuses an unscoped component that depends on
 * the @Singleton AppComponent, so each screen component carries this one.
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface ActivityScope {
}
