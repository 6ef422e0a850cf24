/*
 * Exposes three lookups on a ServiceOverviewViewModel as one Function0, with kind choosing whether
 * invoke resolves the callback, the flow resource or the service resource from the held view
 * model.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview;

public final class ServiceOverviewViewModelSupplier implements kotlin.jvm.functions.Function0 {
    
    public final int kind;
    public final ServiceOverviewViewModel viewModel;
    
    public ServiceOverviewViewModelSupplier(ServiceOverviewViewModel ServiceOverviewViewModel, int i) {
        this.kind = i;
        this.viewModel = ServiceOverviewViewModel;
    }
    
    // Dispatches to one of the view model's lambdas, selected by kind.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return ServiceOverviewViewModel.resolveCallback(this.viewModel);
            case 1: return ServiceOverviewViewModel.resolveFlowRes(this.viewModel);
            // Kind 2 and every other value outside 0 and 1 fall here.
            default: return ServiceOverviewViewModel.resolveServiceResource(this.viewModel);
        }
    }
}
