/*
 * Carries an integer language type as a single public field.
 */
package com.brameria.accounts.framework.utils;

public class OnChangeLanguageEvent {
    public int languageType;
    public OnChangeLanguageEvent(int languageType){
        this.languageType = languageType;
    }
}
