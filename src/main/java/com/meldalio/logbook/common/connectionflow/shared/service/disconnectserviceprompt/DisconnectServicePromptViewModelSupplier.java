/*
 * Wraps two view-model lookups behind one no-argument Function0: the kind chosen at construction
 * decides whether invoke resolves the callback or the service, both read from the view model held
 * here.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt;

public final class DisconnectServicePromptViewModelSupplier implements kotlin.jvm.functions.Function0 {
    
    public final DisconnectServicePromptViewModel viewModel;
    public final int kind;
    
    public DisconnectServicePromptViewModelSupplier(DisconnectServicePromptViewModel DisconnectServicePromptViewModel, int i) {
        this.kind = i;
        this.viewModel = DisconnectServicePromptViewModel;
    }
    
    // Dispatches to one of the view model's lambdas, selected by kind.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return DisconnectServicePromptViewModel.resolveCallback(this.viewModel);
            // Every kind except 0, for example 1, resolves the service.
            default: return DisconnectServicePromptViewModel.resolveService(this.viewModel);
        }
    }
}
