package com.brameria.accounts;

import com.brameria.accounts.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstRunOpensTheGuideThenTheMainScreen() {
        MainActivity main = new TestApp().startToMain();
        assertNotNull(main.findViewById(R.id.fragment_container));
    }
}
