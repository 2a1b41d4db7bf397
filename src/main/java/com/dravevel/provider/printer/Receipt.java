/*
 * Immutable receipt content built through Builder: the repeat flag picks the title that marks
 * reprints, and each line or field call adds one cleaned body line.
 */
package com.dravevel.provider.printer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 打印小票数据
 */
public final class Receipt {

    public final String title;

    public final List<String> lines;

    private Receipt(Builder builder) {
        this.title = builder.repeat ? "电子票务凭证[重印]" : "电子票务凭证";
        // The builder's list is copied, so later builder calls do not change a receipt already
        // built.
        this.lines = Collections.unmodifiableList(new ArrayList<>(builder.lines));
    }

    public static Builder builder(boolean repeat) {
        return new Builder(repeat);
    }

    public static final class Builder {

        private final boolean repeat;
        private final List<String> lines = new ArrayList<>();

        private Builder(boolean repeat) {
            this.repeat = repeat;
        }

        public Builder line(Object value) {
            lines.add(clean(value));
            return this;
        }

        public Builder field(String name, Object value) {
            lines.add(name + ":" + clean(value));
            return this;
        }

        public Builder separator() {
            return line("--------------------------------");
        }

        public Receipt build() {
            return new Receipt(this);
        }

        private static String clean(Object value) {
            // A null value becomes an empty line, and each control character is replaced by a
            // space so one call yields one printed line, e.g. "a\nb" becomes "a b".
            return value == null ? "" : String.valueOf(value).replaceAll("[\\p{Cntrl}]", " ");
        }
    }
}
