/*
 * Nests the registration switch inside a Data object on top of the base result fields.
 */
package com.norvario.chd.data;

/**
 * Registration switch; data.colse_register is stored as register_state.
 */
public class RegisterData extends BaseResult {
    /**
     * Null until set, so reading colse_register needs a null check on data first.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Switch value.
     */
    public static class Data {
        /**
         * Kept as a string, with no parsing or check of its value.
         */
        private String colse_register;

        public String getColse_register() {
            return colse_register;
        }

        public void setColse_register(String colse_register) {
            this.colse_register = colse_register;
        }
    }
}
