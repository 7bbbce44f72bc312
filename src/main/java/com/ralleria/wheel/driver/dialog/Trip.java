/*
 * Returns 1 when two consecutive integers above 1 both divide n, such as 2 and 3 for 6; otherwise
 * it returns 0.
 */
package com.ralleria.wheel.driver.dialog;

public class Trip {
    public static int isCons(int n) {
        int pre = 0;
        for (int i = 2; i <= n; i++) {
            if (n % i == 0) {
                if (i - pre == 1)
                    return 1;
                pre = i;
            }
        }
        return 0;
    }
}
