/*
 * Dagger binding from ModifyPwdContract.Model to ModifyPwdModel, so injection sites receive the
 * concrete model through the contract interface.
 */
package com.elrofen.module_main.di.module;

import com.elrofen.module_main.mvp.contract.ModifyPwdContract;
import com.elrofen.module_main.mvp.model.ModifyPwdModel;

import dagger.Binds;

@dagger.Module
public abstract class ModifyPwdModule {
    @Binds
    abstract ModifyPwdContract.Model bindModifyPwdModel(ModifyPwdModel model);
}
