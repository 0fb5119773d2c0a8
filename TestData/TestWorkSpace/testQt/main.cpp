#include "tasks.h"

int main()
{
	return 0;
}
