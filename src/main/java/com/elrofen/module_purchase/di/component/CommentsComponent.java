/*
 * Injects CommentsActivity from a graph of CommentsModule and AppComponent, with the
 * CommentsContract.View given to the builder bound as an instance. Build throws if view or
 * appComponent was skipped, and scoped objects are shared only within one component.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.CommentsModule;
import com.elrofen.module_purchase.mvp.contract.CommentsContract;
import com.elrofen.module_purchase.mvp.ui.activity.CommentsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CommentsModule.class)
public interface CommentsComponent {
    void inject(CommentsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CommentsContract.View view);

        Builder appComponent(AppComponent appComponent);

        CommentsComponent build();
    }
}
