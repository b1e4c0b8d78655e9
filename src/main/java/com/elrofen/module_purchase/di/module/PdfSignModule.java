/*
 * Maps PdfSignContract.Model to PdfSignModel for Dagger; the @Binds method declares which
 * implementation satisfies the interface and runs no code.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.PdfSignContract;
import com.elrofen.module_purchase.mvp.model.PdfSignModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PdfSignModule {
    @Binds
    abstract PdfSignContract.Model bindPdfSignModel(PdfSignModel model);
}
