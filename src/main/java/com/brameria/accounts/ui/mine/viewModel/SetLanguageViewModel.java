/*
 * Handles the language picker. Each command hands a language code to MultiLanguageUtil and then
 * flips restartObservable, so the view observing it is notified on every tap.
 */
package com.brameria.accounts.ui.mine.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.brameria.accounts.framework.utils.MultiLanguageUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SetLanguageViewModel extends BaseViewModel {

    public UIChangeObservable uc = new UIChangeObservable();

    public SetLanguageViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand followsytemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each command passes its own code: 0 here, 2 for chineseCommand and 1 for
            // englishCommand, and MultiLanguageUtil decides what each one means.
            MultiLanguageUtil.getInstance().updateLanguage(0);
            uc.restartObservable.set(!uc.restartObservable.get());
        }
    });

    public BindingCommand chineseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MultiLanguageUtil.getInstance().updateLanguage(2);
            uc.restartObservable.set(!uc.restartObservable.get());
        }
    });

    public BindingCommand englishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MultiLanguageUtil.getInstance().updateLanguage(1);
            uc.restartObservable.set(!uc.restartObservable.get());
        }
    });

    public class UIChangeObservable {
        /**
         * Only the change of this flag matters; it starts false and alternates with each
         * selection.
         */
        public ObservableBoolean restartObservable = new ObservableBoolean(false);
    }
}
