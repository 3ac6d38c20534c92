// Stand-in for Minecraft's Vec3d.
package net.minecraft.util.math;

public class Vec3d {
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vec3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public Vec3d func_178788_d(Vec3d other) {
        return new Vec3d(field_72450_a - other.field_72450_a, field_72448_b - other.field_72448_b, field_72449_c - other.field_72449_c);
    }

    public double func_72433_c() {
        return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
    }

    /** A vector too short to give a direction normalizes to zero. */
    public Vec3d func_72432_b() {
        double length = func_72433_c();
        return length < 1.0E-4D ? new Vec3d(0, 0, 0) : func_186678_a(1.0D / length);
    }

    public Vec3d func_186678_a(double factor) {
        return new Vec3d(field_72450_a * factor, field_72448_b * factor, field_72449_c * factor);
    }

    public double func_72436_e(Vec3d other) {
        Vec3d d = func_178788_d(other);
        return d.field_72450_a * d.field_72450_a + d.field_72448_b * d.field_72448_b + d.field_72449_c * d.field_72449_c;
    }

    @Override
    public String toString() {
        // Rounds to two decimals; Minecraft prints full values.
        return String.format("(%.2f, %.2f, %.2f)", field_72450_a, field_72448_b, field_72449_c);
    }
}
