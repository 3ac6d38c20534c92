// Stand-in for Minecraft's AxisAlignedBB.
package net.minecraft.util.math;

public class AxisAlignedBB {
    public final double field_72340_a, field_72338_b, field_72339_c;
    public final double field_72336_d, field_72337_e, field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_72340_a = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.field_72339_c = Math.min(z1, z2);
        this.field_72336_d = Math.max(x1, x2);
        this.field_72337_e = Math.max(y1, y2);
        this.field_72334_f = Math.max(z1, z2);
    }

    /** Stretches the box along the vector, on the side each component points to. */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + Math.min(x, 0), field_72338_b + Math.min(y, 0), field_72339_c + Math.min(z, 0),
                field_72336_d + Math.max(x, 0), field_72337_e + Math.max(y, 0), field_72334_f + Math.max(z, 0));
    }

    public AxisAlignedBB func_186662_g(double value) {
        return new AxisAlignedBB(field_72340_a - value, field_72338_b - value, field_72339_c - value,
                field_72336_d + value, field_72337_e + value, field_72334_f + value);
    }

    public boolean func_72326_a(AxisAlignedBB other) {
        return field_72340_a < other.field_72336_d && field_72336_d > other.field_72340_a
                && field_72338_b < other.field_72337_e && field_72337_e > other.field_72338_b
                && field_72339_c < other.field_72334_f && field_72334_f > other.field_72339_c;
    }

    /** The first point where the segment from start to end meets the box, or null. */
    public RayTraceResult func_72327_a(Vec3d start, Vec3d end) {
        double[] from = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
        double[] step = {end.field_72450_a - from[0], end.field_72448_b - from[1], end.field_72449_c - from[2]};
        double[][] bounds = {{field_72340_a, field_72338_b, field_72339_c}, {field_72336_d, field_72337_e, field_72334_f}};
        double enter = 0, exit = 1;
        for (int axis = 0; axis < 3; axis++) {
            double t1 = (bounds[0][axis] - from[axis]) / step[axis];
            double t2 = (bounds[1][axis] - from[axis]) / step[axis];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        // Returns the entry point with no face, while Minecraft's result names the side struck;
        // from a start inside the box this gives the start, where Minecraft gives the exit point
        // or null.
        return enter > exit ? null : new RayTraceResult(new Vec3d(from[0] + step[0] * enter, from[1] + step[1] * enter, from[2] + step[2] * enter), null);
    }
}
