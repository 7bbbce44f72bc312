package com.ralleria.wheel.pendingcollection.event;

/**
 * Event that carries a single message string.
 */
public class MessageEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    /**
     * Counts index pairs i<j where both elements are positive and their sum is a perfect square.
     * Example: {1, 3, 5} gives 1+3=4 as a square, while 6 and 8 are not, so the result is 1.
     */
    public static int squarePairs(int[] a) {
        // fewer than two elements form no pair
        if (a.length < 2) return 0;

        // sums of all pairs of positive elements
        int[] res = new int[(a.length - 1) * a.length / 2];
        // res is sized for every pair, n(n-1)/2. index counts how many slots are actually filled.
        int index = 0;

        // check for all possible combination of pair and store in the res array
        for (int i = 0; i < a.length; i++) {
            for (int j = i + 1; j < a.length; j++) {
                if (a[i] > 0 && a[j] > 0) {
                    res[index++] = a[i] + a[j];
                }

            }
        }

        // now check whether those pair sum are square or not
        int counts = 0;
        for (int i = 0; i < index; i++){
            // Starting at 2 loses nothing, since two positive ints sum to at least 2.
            int s = 2;
            while (true){
                if (res[i] == s * s){
                    System.out.println(res[i]);
                    counts++;
                    break;
                } else if (res[i] < s * s) break;

                s++;
            }
        }



        return counts;
    }
}
